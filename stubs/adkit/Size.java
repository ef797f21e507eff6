// Stand-in for the ads SDK's ad size: width, height and a "WxH" description; equal by value.
package adkit;

public final class Size {
    public final int width;
    public final int height;
    public final String description;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
        this.description = width + "x" + height;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        return width == size.width && height == size.height && description.equals(size.description);
    }

    @Override
    public int hashCode() {
        return description.hashCode();
    }
}
