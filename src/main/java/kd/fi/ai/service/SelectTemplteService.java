/*
 * Declares lookups for choosing voucher templates for source bills: selectable source ids by order
 * or by bill batch, template matches per bill, the valid template ids, and whether a batch needs a
 * choice. Two pairs of methods differ only by letter case or spelling
 * (getNewSelectVchtemplate/getNewSelectVchTemplate and getIsSineleTem/getIsSingleTem), so each is
 * a separate method that implementers must provide.
 */
package kd.fi.ai.service;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SelectTemplteService {
	// 选择模板界面标记参数
	public final static String USE_TEMP = "useTemp";
	/**
	 * The key string is "selectId", in the singular, even though the constant name is plural.
	 */
	public final static String SELECT_IDS = "selectId";

	List<Object> getSelectSource(String orderNo);// 通过订单获取源单ids

	/**
	 * The two-argument overload returns one list per key for the whole batch; the three-argument
	 * overload below adds a checkLock flag.
	 */
	Map<Object, List<Object>> getSelectSource(String billType, Collection<Object> billIds);// 批量获取可选模板源单ids

	/**
	 * @param singleTemp 是否只选择一个模板
	 */
	Map<Object, List<Object>> getNewSelectVchtemplate(String entityType, Collection<Object> billIds, Boolean singleTemp);

	/**
	 * 不需要验证事件单据、事件分类、单据类型、模板是否加锁
	 */
	Map<Object, List<Object>> getNewSelectVchTemplate(String entityType, Collection<Object> billIds,
			Boolean singleTemp);

	/**
	 * 匹配模板
	 */
	Map<Object, List<Object>> matchVchTemplateAndBillId(String entityType, Collection<Object> billIds);

	// 批量获取可选模板源单ids
	Map<Object, List<Object>> getSelectSource(String billType, Collection<Object> billIds, Boolean checkLock);
	//根据单据类型和单据ids获取有效模板ids
	public Set<Object> getAllValidTemplateIds(String entityType, Collection<Object> billIds) ;
	/**
	 * 根据单据ids判断该批单据是否需要选单
	 */
	Boolean getIsSineleTem(Collection<Object> billIds);
	/**
	 * 根据单据ids判断该批单据是否需要选单
	 */
	Boolean getIsSingleTem(Collection<Object> billIds);
}
