/*
 * Declares packet export and import, each taking and returning a loosely typed parameter map.
 */
package kd.fi.ai.service.migrate;

import java.util.Map;

public interface IFahMIService {
	public Map<String, Object> exportPacket(Map<String, Object> params);
	public Map<String, Object> importPacket(Map<String, Object> params);
}
