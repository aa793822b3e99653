// Stand-in for Glide's obfuscated RequestOptions `e`.
package com.bumptech.glide.request;

public class e extends a {
}
