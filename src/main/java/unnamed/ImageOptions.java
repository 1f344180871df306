package unnamed;

/**
 * The load description object to use for image loading.
 */
public class ImageOptions extends BaseOptions {
    /**
     * 设置图片的变换，用于调整图片显示方式。
     *
     * @param transformation 变换对象。
     * @return ImageOptions 实例。
     */
    public static ImageOptions withTransform(ImageTransform transformation) {
        // Each factory starts from a fresh ImageOptions; the cast holds only if the chained setter
        // returns an ImageOptions.
        return (ImageOptions) new ImageOptions().transform(transformation);
    }
    /**
     * 设置解码类型。
     *
     * @param clazz 解码类型。
     * @return ImageOptions 实例。
     */
    public static ImageOptions withDecodeType(Class<?> clazz) {
        return (ImageOptions) new ImageOptions().decode(clazz);
    }

    /**
     * 设置缓存策略。
     *
     * @param strategy 缓存策略。
     * @return ImageOptions 实例。
     */
    public static ImageOptions withStrategy(CacheStrategy strategy) {
        return (ImageOptions) new ImageOptions().diskCacheStrategy(strategy);
    }

    /**
     * 设置请求优先级。
     *
     * @param priority 优先级。
     * @return ImageOptions 实例。
     */
    public static ImageOptions withPriority(LoadPriority priority) {
        return (ImageOptions) new ImageOptions().priority(priority);
    }
    @Override
    public boolean equals(Object o) {
        // Other BaseOptions subclasses never equal an ImageOptions; the field comparison is left
        // to super.
        if (!(o instanceof ImageOptions)) {
            return false;
        }
        return super.equals(o);
    }
    @Override
    public int hashCode() {
        // Matches equals, which compares nothing beyond the superclass fields.
        return super.hashCode();
    }
}
