/*
 * Holds one selection of source bills together with the options used to build vouchers from them:
 * entity number, bill ids, union type and fields, several flags, a merge code, an ordered queue of
 * template ids and an event class id. The class is Serializable, so every field must stay
 * serializable as well. The getters and setters hand the collections over by reference, so a
 * caller that fills the set or the deque returned here changes this object directly. copy() gives
 * a sibling that keeps every scalar setting but starts with new, separate collections, so a caller
 * can fill a new group without touching the original.
 */
package kd.fi.ai.mservice.builder;

import java.io.Serializable;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import kd.fi.ai.builder.GLVoucherUnionType;

public class SelectedSourceBill implements Serializable {
    private static final long serialVersionUID = -7777345582011378261L;

    private String entityNumber;//单据标识

    /**
     * Starts as an empty HashSet, so a bill id added twice is held once; setBillIds replaces the
     * reference, and later changes to the caller's set show up here.
     */
    private Set<Object> billIds = new HashSet<>();//单据id

    private GLVoucherUnionType unionType;//凭证汇总类型

    private String unionFields;//汇总字段

    private boolean ignoreBillNetControl = false;//忽略单据净配置

    private boolean multiDap = false;//分录拆分

    private boolean ignoreTemplateUnique = false; /*选模板时无需按单据是否满足唯一性校验，只需按给定template生成凭证*/
    private String mergeCode;//合并号

    /**
     * Kept in insertion order in a LinkedList; it can be read from either end as a queue or a
     * stack, and setTemplateIds stores the caller's deque itself.
     */
    private Deque<Long> templateIds = new LinkedList<>();//模板id

    /**
     * Stays 0 until setEventClassID is called.
     */
    private long eventClassID=0L;//业务事件类id
    
    public String getEntityNumber() {
        return entityNumber;
    }

    public void setEntityNumber(String entityNumber) {
        this.entityNumber = entityNumber;
    }

    /**
     * Returns the live set, not a copy, so adding ids to the result changes this selection.
     */
    public Set<Object> getBillIds() {
        return billIds;
    }

    public void setBillIds(Set<Object> billIds) {
        this.billIds = billIds;
    }

    public GLVoucherUnionType getUnionType() {
        return unionType;
    }

    public void setUnionType(GLVoucherUnionType unionType) {
        this.unionType = unionType;
    }

    public String getUnionFields() {
        return unionFields;
    }

    public void setUnionFields(String unionFields) {
        this.unionFields = unionFields;
    }

    public boolean isIgnoreBillNetControl() {
        return ignoreBillNetControl;
    }

    public void setIgnoreBillNetControl(boolean ignoreBillNetControl) {
        this.ignoreBillNetControl = ignoreBillNetControl;
    }

    /**
     * Returns the live deque, so polling from it consumes the templates held by this object.
     */
    public Deque<Long> getTemplateIds() {
        return templateIds;
    }

    public void setTemplateIds(Deque<Long> templateIds) {
        this.templateIds = templateIds;
    }

    public boolean isMultiDap() {
        return multiDap;
    }

    public void setMultiDap(boolean multiDap) {
        this.multiDap = multiDap;
    }

    public boolean isIgnoreTemplateUnique() {
        return ignoreTemplateUnique;
    }

    public void setIgnoreTemplateUnique(boolean ignoreTemplateUnique) {
        this.ignoreTemplateUnique = ignoreTemplateUnique;
    }

    public String getMergeCode() {
        return mergeCode;
    }

    public void setMergeCode(String mergeCode) {
        this.mergeCode = mergeCode;
    }

	public long getEventClassID() {
		return eventClassID;
	}

	public void setEventClassID(long eventClassID) {
		this.eventClassID = eventClassID;
	}

	// 复制配置，单据id和模板id置为空集合
	public SelectedSourceBill copy() {
        // Fields are copied one by one, so a new field left out here is silently reset to its
        // default in every copy.
        SelectedSourceBill selectedSourceBillNew = new SelectedSourceBill();
        selectedSourceBillNew.setEntityNumber(this.entityNumber);
        selectedSourceBillNew.setBillIds(new HashSet<>());
        // The union type and the string settings are copied by reference rather than cloned.
        selectedSourceBillNew.setUnionType(this.unionType);
        selectedSourceBillNew.setUnionFields(this.unionFields);
        selectedSourceBillNew.setIgnoreBillNetControl(this.ignoreBillNetControl);
        selectedSourceBillNew.setMultiDap(this.multiDap);
        selectedSourceBillNew.setIgnoreTemplateUnique(this.ignoreTemplateUnique);
        selectedSourceBillNew.setMergeCode(this.mergeCode);
        selectedSourceBillNew.setTemplateIds(new LinkedList<>());
        selectedSourceBillNew.setEventClassID(this.eventClassID);
        return selectedSourceBillNew;
    }
    
}
