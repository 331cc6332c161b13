/*
 * How vouchers built from a selection of source bills are summarized: not at all, or by the fields
 * named in the selection's unionFields. An enum, so SelectedSourceBill stays serializable.
 */
package kd.fi.ai.builder;

public enum GLVoucherUnionType {
    NO_UNION,//不汇总
    BY_UNION_FIELDS//按汇总字段汇总
}
