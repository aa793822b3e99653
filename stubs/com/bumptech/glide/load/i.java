// Stand-in for Glide's obfuscated cache Key interface `i`.
package com.bumptech.glide.load;

public interface i {
}
