package com.github.dhaval2404.imagepicker.constant;

/**
 * Stand-in for the image picker library's provider enum (not served here).
 */
public enum ImageProvider {
    GALLERY
}
