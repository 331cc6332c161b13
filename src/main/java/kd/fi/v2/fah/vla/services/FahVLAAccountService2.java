/*
 * Adds to FahVLAAccountService variants that describe table fields as FahVlaTableField objects
 * instead of plain field-key strings, for account registration and for adding, overwriting or
 * deleting fields. Their JSON twins parse each list element as the JSON of one FahVlaTableField.
 * The parent's static helpers are called with the parent's interface name because static interface
 * methods are not inherited. The TAB_FIELD_MODIFY_TYPE_* constants are fields, so they are
 * inherited and used directly.
 */
package kd.fi.v2.fah.vla.services;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAServiceResult;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaBaseInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaTableField;
import kd.bos.orm.query.QFilter;
import kd.fi.v2.fah.utils.StringUtils;

public interface FahVLAAccountService2 extends FahVLAAccountService {

    /**
     * 注册VLA账套，表字段以 FahVlaTableField 描述
     * @param sourceSysKey     系统标识
     * @param vlaInfo          VLA账套对象
     * @param tableFields      VLA账套字段
     * @param qFilters         VLA账套数据过滤条件
     */
    FahVLAServiceResult registerVlaAccount2(String sourceSysKey, FahVlaBaseInfo vlaInfo, List<FahVlaTableField> tableFields, QFilter[] qFilters);

    /**
     * Here each tableFields entry is the JSON of one FahVlaTableField, unlike
     * registerVlaAccountJSON, where entries are plain field keys.
     */
    default String registerVlaAccountJSON2(String sourceSysKey, String vlaInfoJson, List<String> tableFields, List<String> qFilterSerializeString) {
        return FahVLAAccountService._serviceResultToJSONString(registerVlaAccount2(sourceSysKey, FahVLAAccountService._parseFromJSONString(vlaInfoJson, FahVlaBaseInfo.class), _parseFahVlaTableFieldFromSerializeString(tableFields), FahVLAAccountService._parseQFiltersFromSerializeString(qFilterSerializeString)));
    }



    /**
     * 添加 覆盖 删除 VLA账套的表字段
     * @param vlaAcctKey           VLA账套key
     * @param vlaTableFieldList    VLA账套字段集合
     * @param modifyType           修改类型，取值见 TAB_FIELD_MODIFY_TYPE_*
     */
    FahVLAServiceResult modifyVlaTableFields2(String vlaAcctKey, List<FahVlaTableField> vlaTableFieldList, int modifyType);

    default String modifyVlaTableFieldsJSON2(String vlaAcctKey, List<String> vlaTableFieldListJSON, int modifyType) {
        return FahVLAAccountService._serviceResultToJSONString(modifyVlaTableFields2(vlaAcctKey, _parseFahVlaTableFieldFromSerializeString(vlaTableFieldListJSON), modifyType));
    }

    /**
     * Fixes modifyType to ADD (0), and deleteVlaTableFields2 below fixes it to DEL (9); both go
     * through modifyVlaTableFields2.
     */
    default FahVLAServiceResult addVlaTableFields2(String vlaAcctKey, List<FahVlaTableField> vlaTableFieldList) {
        return modifyVlaTableFields2(vlaAcctKey, vlaTableFieldList, TAB_FIELD_MODIFY_TYPE_ADD);
    }

    default String addVlaTableFieldsJSON2(String vlaAcctKey, List<String> vlaTableFieldListJSON) {
        return FahVLAAccountService._serviceResultToJSONString(addVlaTableFields2(vlaAcctKey, _parseFahVlaTableFieldFromSerializeString(vlaTableFieldListJSON)));
    }

    default FahVLAServiceResult deleteVlaTableFields2(String vlaAcctKey, List<FahVlaTableField> vlaTableFieldList) {
        return modifyVlaTableFields2(vlaAcctKey, vlaTableFieldList, TAB_FIELD_MODIFY_TYPE_DEL);
    }

    default String deleteVlaTableFieldsJSON2(String vlaAcctKey, List<String> vlaTableFieldListJSON) {
        return FahVLAAccountService._serviceResultToJSONString(deleteVlaTableFields2(vlaAcctKey, _parseFahVlaTableFieldFromSerializeString(vlaTableFieldListJSON)));
    }


    /**
     * A null or empty input gives an immutable Collections.emptyList(), unlike the QFilter helper,
     * which returns null. Otherwise it returns a new ArrayList that skips blank entries and
     * entries that fastjson parses to null. For example ["", f] yields a one-element list, and
     * ["", " "] yields an empty but mutable list.
     */
    static List<FahVlaTableField> _parseFahVlaTableFieldFromSerializeString(List<String> vlaTableFields) {
        if(vlaTableFields != null && !vlaTableFields.isEmpty()) {
            List<FahVlaTableField> tableFields = new ArrayList<>(vlaTableFields.size());
            FahVlaTableField tableField;
            for (String fieldJson : vlaTableFields) {
                if (!StringUtils.isBlank(fieldJson) && ((tableField = JSON.parseObject(fieldJson, FahVlaTableField.class)) != null)) {
                    tableFields.add(tableField);
                }
            }

            return tableFields;
        } else {
            return Collections.emptyList();
        }
    }

}
