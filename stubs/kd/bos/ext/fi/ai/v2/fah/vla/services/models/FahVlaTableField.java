/*
 * Stand-in for the platform's table field of a VLA account, which can't be had here: only the
 * field's key.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

public class FahVlaTableField {
    private String fieldKey;

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }
}
