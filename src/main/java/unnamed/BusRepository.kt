/*
 * Wraps the bus DAO from AppDatabase, passing each call straight through with no caching or
 * checks. The two history and collection queries return Flows, while getBuses, addBus, removeBus
 * and clearSearchHistory are plain calls that run on the caller's thread.
 */
package unnamed

import android.content.Context
import com.torrerix.component.data.BusInfo
import com.torrerix.component.database.bus.AppDatabase
import kotlinx.coroutines.flow.Flow

class BusRepository(context: Context) {
    private val busDao = AppDatabase.getPersonRoomDatabase(context).busDao()

    fun getAllBuses(): Flow<List<BusInfo>> {
        return busDao.getAllCollect()
    }

    fun getBuses(city: String, route: String): List<BusInfo> {
        return busDao.getCollect(city, route)
    }

    fun clearSearchHistory() {
        busDao.deleteSearchHistory()
    }

    fun addBus(busInfo: BusInfo) {
        busDao.insert(busInfo)
    }

    fun removeBus(busInfo: BusInfo) {
        busDao.delete(busInfo)
    }

    fun getSearchHistory(): Flow<List<BusInfo>> {
        return busDao.getSearchHistory()
    }

}
