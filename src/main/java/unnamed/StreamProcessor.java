package unnamed;

import org.eclipse.jgit.lib.Repository;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamProcessor {

    /**
     * 处理输入流并生成结果
     * @param currentView 当前仓库视图
     * @param inputStream 要处理的输入流
     * @param errorStream 错误流
     * @return 处理结果
     * @throws IOException 可能发生的IO异常
     */
    StreamResult process(Repository currentView, InputStream inputStream, OutputStream errorStream) throws IOException;
}
