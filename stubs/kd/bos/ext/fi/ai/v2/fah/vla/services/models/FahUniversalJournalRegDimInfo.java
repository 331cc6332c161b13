/*
 * Stand-in for the platform's dimension of a VLA account registered on the voucher platform,
 * which can't be had here; this library only returns it.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

public class FahUniversalJournalRegDimInfo {
}
