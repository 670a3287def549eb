package unnamed;

import java.io.File;

public interface FileSupplier {

    /**
     * 获取文件
     *
     * @return 文件
     */
    File get();

}
