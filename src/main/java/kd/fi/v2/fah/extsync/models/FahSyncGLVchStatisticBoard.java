/*
 * The notice board data that ISyncGLVchStatisticBoardService returns; the provider fills it.
 */
package kd.fi.v2.fah.extsync.models;

public class FahSyncGLVchStatisticBoard {
}
