/*
 * Stand-in for the platform's result of the VLA services, which can't be had here.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

import kd.bos.ext.fi.ai.v2.fah.service.common.FahBaseServiceResult;

public class FahVLAServiceResult<T> extends FahBaseServiceResult<T> {
}
