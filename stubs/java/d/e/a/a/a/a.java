package d.e.a.a.a;

/**
 * Stand-in for the image picker library's provider enum (not served here).
 */
public enum a {
    GALLERY
}
