/*
 * Holds the width, height, scale and duration of a media item. The builder fills these values and
 * passes them to the constructor, which checks width and height before storing them.
 */
package unnamed;

public class MediaSize {
    public static final class Builder {
        public long duration;
        public int width;
        public int height;
        public float scale;

        public Builder(int width, int height) {
            this.width = width;
            this.height = height;
            // Scale starts at 1.0f, and duration keeps the long default of 0.
            this.scale = 1.0f;
        }

        /**
         * No setter changes duration, so it stays 0 unless the public field is assigned directly.
         */
        public MediaSize build() {
            return new MediaSize(this.width, this.height, this.scale, this.duration);
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }
    }

    public final int height;

    public final float scale;

    public final int width;
    public final long duration;

    public MediaSize(int width, int height, float scale, long duration) {
        Assertions.b(width > 0, "width must be positive, but is: " + width);
        Assertions.b(height > 0, "height must be positive, but is: " + height);
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.duration = duration;
    }
}
