package unnamed;

import org.json.JSONObject;

/**
 * 将对象转换为JSON的提供者接口
 */
public interface JsonProvider {

    /**
     * 将对象转换为JSON格式
     *
     * @return 表示对象的JSON对象
     */
    JSONObject toJson();
}
