// Stand-in for Glide's obfuscated GifDrawable `c` (used only as a class literal).
package com.bumptech.glide.load.resource.gif;

public class c {
}
