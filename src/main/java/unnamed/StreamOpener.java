package unnamed;

import java.io.InputStream;

/**
 * 输入流提供者
 */
public interface StreamOpener {
    /**
     * 打开输入流
     *
     * @param streamSource 目标
     * @return 输入流
     */
    InputStream openStream(StreamSource streamSource);
}
