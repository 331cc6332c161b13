/*
 * Stand-in for the platform's operate types of a VLA account, which can't be had here.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.enums;

public enum FahVLAOperateTypeEnum {
    VLA_Drop_Account(1),
    VLA_Drop_Table(2),
    VLA_Create_Table(3),
    VLA_Clean_Table_Data(4),
    VLA_Reset_Sync_Status(5);

    private final int code;

    FahVLAOperateTypeEnum(int code) {
        this.code = code;
    }

    /**
     * An unknown code gives null.
     */
    public static FahVLAOperateTypeEnum parse(int code) {
        for (FahVLAOperateTypeEnum operateType : values()) {
            if (operateType.code == code) {
                return operateType;
            }
        }
        return null;
    }
}
