/*
 * Declares read-only queries on a VLA account: the dimensions it has registered on the voucher
 * platform and its sync statistics. Each query has a default JSON twin that serializes the typed
 * FahVLAServiceResult through the same helper that FahVLAAccountService uses.
 */
package kd.fi.v2.fah.vla.services;

import java.util.List;

import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahUniversalJournalRegDimInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAServiceResult;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLASyncStatistic;

public interface FahQueryVLAInfoService {
    /**
     * 获取VLA账套在凭证平台注册的维度数据
     * @param vlaAccountKey VLA账套Key
     */
    FahVLAServiceResult<List<FahUniversalJournalRegDimInfo>> queryUniversalJournalRegDimInfo(String vlaAccountKey);

    /**
     * Returns the result serialized with fastjson, or null when the typed call returns null.
     */
    default String queryUniversalJournalRegDimInfoJSON(String vlaAccountKey) {
        return _serviceResultToJSONString(queryUniversalJournalRegDimInfo(vlaAccountKey));
    }

    /**
     * 查询VLA账套的同步统计
     * @param vlaAccountKey VLA账套Key
     */
    FahVLAServiceResult<FahVLASyncStatistic> queryVLASyncStatistic(String vlaAccountKey);

    default String queryVLASyncStatisticJSON(String vlaAccountKey) {
        return _serviceResultToJSONString(queryVLASyncStatistic(vlaAccountKey));
    }

    /**
     * Delegates to FahVLAAccountService so both interfaces serialize results the same way; as a
     * static interface method it is not inherited by implementing classes.
     */
    static String _serviceResultToJSONString(FahVLAServiceResult<?> serviceResult) {
        return FahVLAAccountService._serviceResultToJSONString(serviceResult);
    }
}
