/*
 * Declares how VLA accounts are managed: registering external systems and accounts, changing table
 * fields, base info and data filters, switching an account on or off, running the initial sync,
 * and table or account operations chosen by operate type. Every typed method has a default JSON
 * twin that parses JSON or serialized-filter arguments through the static helpers at the bottom,
 * calls the typed method and serializes its FahVLAServiceResult with fastjson. The add and delete
 * field helpers, and the drop, create, clean and reset helpers, only fix a modify type or an
 * operate type. They then call modifyVlaTableFields or manageVlaAccount, so those two abstract
 * methods do the work behind them. Filters cross the JSON boundary as QFilter serialized strings.
 */
package kd.fi.v2.fah.vla.services;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.bos.ext.fi.ai.v2.fah.vla.services.enums.FahVLAOperateTypeEnum;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAExternalSystemInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAServiceResult;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaBaseInfo;
import kd.bos.orm.query.QFilter;
import kd.fi.v2.fah.utils.StringUtils;

/**
 * VLA账套操作服务
 * 包含注册、修改、删除 VLA账套
 * 各方法的JSON版本以JSON字符串传入参数并以JSON字符串返回结果
 */

public interface FahVLAAccountService {

    /**
     * These are the modifyType codes for modifyVlaTableFields; DEL is 9, not 2. The defaults below
     * only use ADD and DEL, so OVERWRITE must be passed explicitly.
     */
    int TAB_FIELD_MODIFY_TYPE_ADD = 0; // VLA表字段 添加
    int TAB_FIELD_MODIFY_TYPE_OVERWRITE = 1; // VLA表字段 覆盖
    int TAB_FIELD_MODIFY_TYPE_DEL = 9; // VLA表字段 删除

    /**
     * VLA外部系统注册
     * @param externalSystemInfo VLA账套外部系统对象
     */
    FahVLAServiceResult registerVlaExternalSystem(FahVLAExternalSystemInfo externalSystemInfo);

    /**
     * A blank JSON string makes _parseFromJSONString throw IllegalArgumentException before
     * registerVlaExternalSystem is reached.
     */
    default String registerVlaExternalSystemJSON(String externalSystemInfoJson) {
        return _serviceResultToJSONString(registerVlaExternalSystem(_parseFromJSONString(externalSystemInfoJson, FahVLAExternalSystemInfo.class)));
    }

    /**
     * 注册VLA账套
     * @param sourceSysKey     系统标识
     * @param vlaInfo          VLA账套对象
     * @param tableFields      VLA账套字段
     * @param qFilters         VLA账套数据过滤条件
     */
    FahVLAServiceResult registerVlaAccount(String sourceSysKey, FahVlaBaseInfo vlaInfo, List<String> tableFields, QFilter[] qFilters);
    default String registerVlaAccountJSON(String sourceSysKey, String vlaInfoJson, List<String> tableFields, List<String> qFilterSerializeString) {
        // Table field keys pass through unchanged, while the filter strings are rebuilt into
        // QFilter objects; an empty or null filter list reaches registerVlaAccount as a null
        // array, not an empty one.
        return _serviceResultToJSONString(registerVlaAccount(sourceSysKey, _parseFromJSONString(vlaInfoJson, FahVlaBaseInfo.class), tableFields, _parseQFiltersFromSerializeString(qFilterSerializeString)));
    }

    /**
     * 添加 覆盖 删除 VLA账套的表字段
     * @param vlaAcctKey      VLA账套key
     * @param tableFields     VLA账套字段集合
     * @param modifyType      修改类型，取值见 TAB_FIELD_MODIFY_TYPE_*
     */
    FahVLAServiceResult modifyVlaTableFields(String vlaAcctKey, List<String> tableFields, int modifyType);
    /**
     * modifyType is forwarded unchecked, so any value other than the TAB_FIELD_MODIFY_TYPE_* codes
     * reaches the implementation as it is.
     */
    default String modifyVlaTableFieldsJSON(String vlaAcctKey, List<String> tableFields, int modifyType) {
        return _serviceResultToJSONString(modifyVlaTableFields(vlaAcctKey, tableFields, modifyType));
    }
    /**
     * Same as modifyVlaTableFields with modifyType 0 (ADD); deleteVlaTableFields below does the
     * same with 9 (DEL).
     */
    default FahVLAServiceResult addVlaTableFields(String vlaAcctKey, List<String> addKeys) {
        return modifyVlaTableFields(vlaAcctKey, addKeys, TAB_FIELD_MODIFY_TYPE_ADD);
    }
    default String addVlaTableFieldsJSON(String vlaAcctKey, List<String> addKeys) {
        return _serviceResultToJSONString(addVlaTableFields(vlaAcctKey, addKeys));
    }
    default FahVLAServiceResult deleteVlaTableFields(String vlaAcctKey, List<String> delKeys) {
        return modifyVlaTableFields(vlaAcctKey, delKeys, TAB_FIELD_MODIFY_TYPE_DEL);
    }
    default String deleteVlaTableFieldsJSON(String vlaAcctKey, List<String> delKeys) {
        return _serviceResultToJSONString(deleteVlaTableFields(vlaAcctKey, delKeys));
    }

    /**
     * 更新VLA账套基础信息
     */
    FahVLAServiceResult modifyVlaAccountBaseInfo(String vlaAcctKey, FahVlaBaseInfo vlaInfo);
    default String modifyVlaAccountBaseInfoJSON(String vlaAcctKey, String vlaInfoJson) {
        return _serviceResultToJSONString(modifyVlaAccountBaseInfo(vlaAcctKey, _parseFromJSONString(vlaInfoJson, FahVlaBaseInfo.class)));
    }


    /**
     * 修改VLA账套的数据范围过滤条件
     * @param appendMode 是否追加
     */
    FahVLAServiceResult modifyVlaDataFilter(String vlaAcctKey, QFilter[] qFilters, boolean appendMode);

    default String modifyVlaDataFilterJSON(String vlaAcctKey, List<String> qFilterSerializeString, boolean appendMode) {
        // When every serialized filter is blank, modifyVlaDataFilter receives a null array,
        // whatever appendMode is.
        return _serviceResultToJSONString(modifyVlaDataFilter(vlaAcctKey, _parseQFiltersFromSerializeString(qFilterSerializeString), appendMode));
    }

    /**
     * 禁用/启用 一个VLA账套
     */
    FahVLAServiceResult updateVlaAccountStatus(String vlaAcctKey, boolean activeAccount);
    default String updateVlaAccountStatusJSON(String vlaAcctKey, boolean activeAccount) {
        return _serviceResultToJSONString(updateVlaAccountStatus(vlaAcctKey, activeAccount));
    }

    /**
     * VLA账套初始同步
     * @param vlaAcctKey                VLA账套key
     */
    FahVLAServiceResult<Long> doVlaInitialSync(String vlaAcctKey);
    default String doVlaInitialSyncJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(doVlaInitialSync(vlaAcctKey));
    }

    /**
     * 按操作类型管理VLA账套
     *
     * @param vlaAcctKey VLA账套Key
     */
    FahVLAServiceResult manageVlaAccount(String vlaAcctKey, FahVLAOperateTypeEnum fahVLAOperateType);
    default String manageVlaAccountJSON(String vlaAcctKey, int operateCode) {
        // The integer code is turned into an operate type by FahVLAOperateTypeEnum.parse before
        // manageVlaAccount is called.
        return _serviceResultToJSONString(manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.parse(operateCode)));
    }

    /**
     * This and the drop, create, clean and reset helpers below differ only in the
     * FahVLAOperateTypeEnum constant they pass to manageVlaAccount.
     */
    default FahVLAServiceResult dropVlaAccount(String vlaAcctKey) {
        return manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.VLA_Drop_Account);
    }

    default String dropVlaAccountJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(dropVlaAccount(vlaAcctKey));
    }

    default FahVLAServiceResult dropVlaTable(String vlaAcctKey) {
        return manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.VLA_Drop_Table);
    }

    default String dropVlaTableJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(dropVlaTable(vlaAcctKey));
    }

    default FahVLAServiceResult createVlaTable(String vlaAcctKey) {
        return manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.VLA_Create_Table);
    }

    default String createVlaTableJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(createVlaTable(vlaAcctKey));
    }

    default FahVLAServiceResult cleanVlaTable(String vlaAcctKey) {
        return manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.VLA_Clean_Table_Data);
    }

    default String cleanVlaTableJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(cleanVlaTable(vlaAcctKey));
    }

    /**
     * 重置VLA账套的同步状态
     */
    default FahVLAServiceResult resetVlaSyncStatus(String vlaAcctKey) {
        return manageVlaAccount(vlaAcctKey, FahVLAOperateTypeEnum.VLA_Reset_Sync_Status);
    }

    default String resetVlaSyncStatusJSON(String vlaAcctKey) {
        return _serviceResultToJSONString(resetVlaSyncStatus(vlaAcctKey));
    }

    /**
     * Returns null, never an empty array, when the list is null or empty or when every entry is
     * skipped. An entry is skipped when it is blank or deserializes to null. For example ["", s1]
     * gives an array holding just the filter built from s1.
     */
    static QFilter[] _parseQFiltersFromSerializeString(List<String> qFilterSerializeString) {
        QFilter[] qFilterArray = null;
        if (qFilterSerializeString != null && !qFilterSerializeString.isEmpty()) {
            List<QFilter> qFilters = new ArrayList<>(qFilterSerializeString.size());
            QFilter qFilter;
            for (String qFilterJSON : qFilterSerializeString) {
                // The assignment inside the condition deserializes each non-blank string once and
                // keeps it only when the result is non-null.
                if (!StringUtils.isBlank(qFilterJSON) && ((qFilter = QFilter.fromSerializedString(qFilterJSON)) != null)) {
                    qFilters.add(qFilter);
                }
            }

            if(!qFilters.isEmpty()) {
                qFilterArray = qFilters.toArray(new QFilter[0]);
            }
        }

        return qFilterArray;
    }

    /**
     * Does the reverse of _parseQFiltersFromSerializeString, producing one string per filter in
     * array order. A null or empty array gives Collections.emptyList(), which cannot be modified,
     * so callers must not add to it.
     */
    static List<String> _qfilterToSerializedString(QFilter[] qFilters) {
        if(qFilters != null && qFilters.length != 0) {
            List<String> qFilterSerializeString = new ArrayList<>(qFilters.length);
            for(QFilter qFilter : qFilters) {
                qFilterSerializeString.add(qFilter.toSerializedString());
            }

            return qFilterSerializeString;
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * A null result gives a null string rather than the text "null".
     */
    static String _serviceResultToJSONString(FahVLAServiceResult<?> serviceResult) {
        return serviceResult != null ? JSON.toJSONString(serviceResult) : null;
    }

    /**
     * Throws IllegalArgumentException when the JSON is null or blank, or when clazz is null. For a
     * blank vlaInfoJson with FahVlaBaseInfo.class the message reads "FahVlaBaseInfo cannot be
     * null!"; with a null clazz the name part is printed as null.
     */
    static <T> T _parseFromJSONString(String sourceJson, Class<T> clazz) {
        if(clazz != null && !StringUtils.isBlank(sourceJson)) {
            return JSON.parseObject(sourceJson, clazz);
        } else {
            throw new IllegalArgumentException(String.format( "%s cannot be null!",
                                                                    clazz != null ? clazz.getSimpleName() : null));
        }
    }

}
