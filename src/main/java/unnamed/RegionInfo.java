/*
 * Declares city, province and area getters plus an implementation-defined refresh.
 */
package unnamed;

public interface RegionInfo {
    String getCity();
    String getProvince();
    String getArea();
    void refresh();
}
