/*
 * Declares one method returning an int size, which SizeStrategy extends.
 */
package image.size;

public interface SizeProvider {
    int getSize();
}
