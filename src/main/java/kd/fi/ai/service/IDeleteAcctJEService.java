/*
 * Declares a single remote call that deletes vouchers for a batch number and a set of entity ids
 * under one business entity, returning a String result.
 */
package kd.fi.ai.service;

import java.util.Set;

public interface IDeleteAcctJEService {
    /**
     * 提供远程服务删除凭证
     * @param batchNo 批次号
     * @param aiEntityIds 实体id集合
     * @param fullEntityName 业务实体标识
     * @return 处理结果
     */
    String deleteAcctJE(String batchNo,Set<Long> aiEntityIds,String fullEntityName);

}
