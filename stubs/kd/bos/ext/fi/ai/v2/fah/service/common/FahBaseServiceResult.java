/*
 * Stand-in for the platform's typed service result, which can't be had here: it carries the
 * service's data.
 */
package kd.bos.ext.fi.ai.v2.fah.service.common;

public class FahBaseServiceResult<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
