package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkReader {
    /**
     * 读取指定位置的块
     * @param position 块位置
     * @return 块记录
     */
    RefUpdateRecord readChunkAt(int position) throws IOException;
    
    /**
     * 读取指定位置开始的所有块
     * @param startPosition 起始位置
     * @return 块记录列表
     */
    List<RefUpdateRecord> readChunksAt(int startPosition) throws IOException;

    /**
     * 读取下一个块
     * @return 块记录
     */
    RefUpdateRecord readChunk() throws IOException;
    
    /**
     * 读取所有剩余块
     * @return 块记录列表
     */
    List<RefUpdateRecord> readAllChunks() throws IOException;
}
