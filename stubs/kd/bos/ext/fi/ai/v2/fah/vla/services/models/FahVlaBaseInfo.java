/*
 * Stand-in for the platform's base info of a VLA account, which can't be had here: only the
 * account's key, which the other VLA calls take.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

public class FahVlaBaseInfo {
    private String vlaAcctKey;

    public String getVlaAcctKey() {
        return vlaAcctKey;
    }

    public void setVlaAcctKey(String vlaAcctKey) {
        this.vlaAcctKey = vlaAcctKey;
    }
}
