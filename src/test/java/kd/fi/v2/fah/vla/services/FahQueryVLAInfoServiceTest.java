/*
 * Checks that the JSON queries return the typed query's result as JSON, and null when the typed
 * query gives no result.
 */
package kd.fi.v2.fah.vla.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahUniversalJournalRegDimInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVLAServiceResult;

class FahQueryVLAInfoServiceTest {

    @Test
    void queriesReturnTheTypedResultAsJSONAndNullForNoResult() {
        FahQueryVLAInfoService service = mock(FahQueryVLAInfoService.class, CALLS_REAL_METHODS);
        FahVLAServiceResult<Object> dims = new FahVLAServiceResult<>();
        dims.setData(Collections.singletonList(new FahUniversalJournalRegDimInfo()));
        doReturn(dims).when(service).queryUniversalJournalRegDimInfo("V1");

        // FahUniversalJournalRegDimInfo has no properties, so it is written as {}.
        assertEquals("{\"data\":[{}]}", service.queryUniversalJournalRegDimInfoJSON("V1"));
        // queryVLASyncStatistic is not stubbed here. The test expects its JSON twin to answer
        // null, then checks that the twin still called the typed query.
        assertNull(service.queryVLASyncStatisticJSON("V2"));
        verify(service).queryVLASyncStatistic("V2");
    }
}
