package unnamed;

import com.talratra.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/** The materials table: add, remove, and find by session, day or placement. */
public interface MaterialInfoDao {
    void insert(MaterialInfo info);

    void insertAll(List<MaterialInfo> list);

    int deleteById(int id);

    List<MaterialInfo> getAll();

    List<MaterialInfo> getBySessionId(String sessionId);

    List<MaterialInfo> getByDayInYear(int dayInYear);

    int countBySessionId(String sessionId);

    int countByPlacementId(String placementId);
}
