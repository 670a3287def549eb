package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** Storage of the cached statistics events (StatDao keeps them in Room). */
public interface StatDataSource {
    int count();

    void deleteAll();

    void insert(Stat stat);

    void deleteByIds(List<String> ids);

    void deleteByIdsList(List<String> ids);

    void insertAll(List<Stat> stats);

    void deleteByKeys(List<String> keys);

    List<Stat> getAll();

    void deleteAllRows();
}
