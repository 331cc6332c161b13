/*
 * Stand-in for the platform's relation of source bills to vouchers, which can't be had here; this
 * library only returns it.
 */
package kd.bos.ext.fi.ai.v2.fah.dto;

public class BillToVchRelationDto {
}
