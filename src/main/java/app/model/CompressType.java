/*
 * Archive format codes held as annotation-type constants; ZIP is 1, not 0.
 */
package app.model;

public @interface CompressType {
    int RAR = 0;
    int ZIP = 1;
    int RAR4 = 2;
}
