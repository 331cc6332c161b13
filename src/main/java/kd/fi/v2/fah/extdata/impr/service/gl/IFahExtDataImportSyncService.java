/*
 * Declares registering an external data import log and querying import status, with results
 * returned as FahBaseServiceResult. Each typed method has a default JSON-string twin that parses
 * its input into FahExtDataImportMServiceParam, calls the typed method and serializes the result
 * back to a string, using the parse and serialize helpers of IFahBaseMService.
 */
package kd.fi.v2.fah.extdata.impr.service.gl;

import java.util.List;
import java.util.Map;

import kd.bos.ext.fi.ai.v2.fah.dto.FahExtDataImportMServiceParam;
import kd.bos.ext.fi.ai.v2.fah.service.IFahBaseMService;
import kd.bos.ext.fi.ai.v2.fah.service.common.FahBaseServiceResult;

public interface IFahExtDataImportSyncService extends IFahBaseMService {

    /**
     * 注册外部数据导入日志
     * @param externalLogData 外部导入数据
     * @return 处理结果
     */
    FahBaseServiceResult<Boolean> regExtDataImportLog(FahExtDataImportMServiceParam externalLogData);

    /**
     * 注册外部数据导入日志
     * @param externalLogJSON 外部数据导入日志JSON
     * @return 处理结果
     */
    default String regExtDataImportLogJSON(String externalLogJSON) {
        // The JSON string is parsed into the parameter object, passed to regExtDataImportLog, and
        // the result is serialized, so implementers only need to handle the typed form.
        return _serviceResultToJSONString(regExtDataImportLog((FahExtDataImportMServiceParam) _parseFromJSONString(externalLogJSON, FahExtDataImportMServiceParam.class)));
    }

    /**
     * 查询外部数据导入状态
     * @param queryParam 查询参数
     * @return 按状态分组的任务ID
     */
    FahBaseServiceResult<Map<String, List<Long>>> queryExtDataImportStatus(FahExtDataImportMServiceParam queryParam);

    /**
     * 查询外部数据导入状态
     * @param queryParamJSON 查询参数JSON
     * @return 处理结果JSON
     */
    default String queryExtDataImportStatus(String queryParamJSON) {
        // This overload shares its name with the typed query and differs only in its String
        // parameter, so a call with a bare null argument will not compile because it is ambiguous.
        return _serviceResultToJSONString(queryExtDataImportStatus((FahExtDataImportMServiceParam) _parseFromJSONString(queryParamJSON, FahExtDataImportMServiceParam.class)));
    }
}
