/*
 * Stand-in for the platform's external system of a VLA account, which can't be had here: only
 * its key, which registerVlaAccount later takes.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

public class FahVLAExternalSystemInfo {
    private String sourceSysKey;

    public String getSourceSysKey() {
        return sourceSysKey;
    }

    public void setSourceSysKey(String sourceSysKey) {
        this.sourceSysKey = sourceSysKey;
    }
}
