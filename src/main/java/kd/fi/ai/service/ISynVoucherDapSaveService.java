/*
 * Declares single and batch calls that synchronously trigger a voucher platform save for voucher
 * ids, each returning a boolean.
 */
package kd.fi.ai.service;

import java.util.Set;

public interface ISynVoucherDapSaveService {
    /**
     * 凭证事件同步触发凭证平台保存
     */
    boolean syncVoucherDapSave(Long vchId);

    /**
     * 凭证批量事件同步触发凭证平台保存
     */
    boolean syncVoucherDapBatchSave(Set<Long> vchIds);
}
