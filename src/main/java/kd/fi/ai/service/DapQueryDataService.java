/*
 * Declares the lookups between source bills and vouchers: the bill names that can build vouchers,
 * voucher ids per bill, source bills per voucher, and bill-to-voucher relations as
 * BillToVchRelationDto. The cross-tenant calls and the batch call return loosely typed Map<String,
 * Object> results.
 */
package kd.fi.ai.service;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kd.bos.ext.fi.ai.v2.fah.dto.BillToVchRelationDto;

public interface DapQueryDataService {

	Set<String> getCanBuildVoucherBillNames();
	
    Map<Long, Set<Long>> getVoucherInfofromBill(String entityId, Collection<Long> billIds);

    Map<String, Set<Long>> getSourceBillInfoByVchId(Long vchId);

    Map<String, Set<Long>> getSourceBillInfoByVchIdSet(Collection<Long> vchids);
    
    BillToVchRelationDto getBillToVchRelationDtoByVchIDSet(Collection<Long> vchids);
    
    BillToVchRelationDto getBillToVchReDtoByBillTypeVchIDSet(String billType,Collection<Long> vchids);
    
    BillToVchRelationDto getBillToVchReDtoByBillTypeAndIds(String billType,Collection<Long> billIDSetOfThisType);

    Map<String, Object> getVoucherInfofromBillCrossTenant(String entityId, Set<Long> billIds);
    
    Map<String, Object> getSourceBillInfoByVchIdCrossTenant(Long vchId);
    
    /**
     * This is the only lookup here that declares a checked IOException, so callers must handle it.
     */
    Map<String,Object> batchGetSourceBillInfoByVchId(Set<Long> vchIds) throws IOException;
}
