/*
 * Stand-in for the platform's base of the voucher platform's micro services, which can't be had
 * here: the JSON helpers that the services' JSON twins call, done with fastjson.
 */
package kd.bos.ext.fi.ai.v2.fah.service;

import com.alibaba.fastjson.JSON;

import kd.bos.ext.fi.ai.v2.fah.service.common.FahBaseServiceResult;

public interface IFahBaseMService {

    /**
     * A null result gives null.
     */
    default String _serviceResultToJSONString(FahBaseServiceResult<?> serviceResult) {
        return serviceResult != null ? JSON.toJSONString(serviceResult) : null;
    }

    default Object _parseFromJSONString(String sourceJson, Class<?> clazz) {
        return JSON.parseObject(sourceJson, clazz);
    }
}
