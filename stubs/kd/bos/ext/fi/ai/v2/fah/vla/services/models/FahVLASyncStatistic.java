/*
 * Stand-in for the platform's sync statistic of a VLA account, which can't be had here; this
 * library only returns it.
 */
package kd.bos.ext.fi.ai.v2.fah.vla.services.models;

public class FahVLASyncStatistic {
}
