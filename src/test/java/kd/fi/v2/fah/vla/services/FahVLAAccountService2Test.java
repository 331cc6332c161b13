/*
 * Checks the JSON twins of FahVLAAccountService2, which take table fields as JSON objects rather
 * than as keys. Each twin parses its arguments, calls the typed method and returns its result as
 * JSON. The mock runs default methods for real and answers OK to every other call, so the typed
 * calls can be verified. F1, OK and OK_JSON come from FahVLAAccountServiceTest.
 */
package kd.fi.v2.fah.vla.services;

import static kd.fi.v2.fah.vla.services.FahVLAAccountService2._parseFahVlaTableFieldFromSerializeString;
import static kd.fi.v2.fah.vla.services.FahVLAAccountServiceTest.F1;
import static kd.fi.v2.fah.vla.services.FahVLAAccountServiceTest.OK;
import static kd.fi.v2.fah.vla.services.FahVLAAccountServiceTest.OK_JSON;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;

import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaBaseInfo;
import kd.bos.ext.fi.ai.v2.fah.vla.services.models.FahVlaTableField;
import kd.bos.orm.query.QFilter;

class FahVLAAccountService2Test {

    /**
     * Two table fields in JSON. The tests expect their keys to reach the typed methods in this
     * order, amount then org.
     */
    private static final List<String> FIELDS = Arrays.asList("{\"fieldKey\":\"amount\"}", "{\"fieldKey\":\"org\"}");

    private final FahVLAAccountService2 service = mock(FahVLAAccountService2.class,
            invocation -> invocation.getMethod().isDefault() ? invocation.callRealMethod() : OK);

    /**
     * The captor is raw because ArgumentCaptor.forClass cannot name List<FahVlaTableField>, hence
     * the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private static List<String> keysOf(ArgumentCaptor<List> fields) {
        List<String> keys = new ArrayList<>();
        for (FahVlaTableField field : (List<FahVlaTableField>) fields.getValue()) {
            keys.add(field.getFieldKey());
        }
        return keys;
    }

    @Test
    void registerParsesEachTableFieldFromItsJSON() {
        assertEquals(OK_JSON, service.registerVlaAccountJSON2("EXT", "{\"vlaAcctKey\":\"V1\"}", FIELDS,
                Collections.singletonList(F1)));

        ArgumentCaptor<FahVlaBaseInfo> info = ArgumentCaptor.forClass(FahVlaBaseInfo.class);
        ArgumentCaptor<List> fields = ArgumentCaptor.forClass(List.class);
        ArgumentCaptor<QFilter[]> filters = ArgumentCaptor.forClass(QFilter[].class);
        verify(service).registerVlaAccount2(eq("EXT"), info.capture(), fields.capture(), filters.capture());
        assertEquals("V1", info.getValue().getVlaAcctKey());
        assertEquals(Arrays.asList("amount", "org"), keysOf(fields));
        // QFilter declares no equals, so the captured filters are compared by writing them back to
        // strings.
        assertEquals(Collections.singletonList(F1), FahVLAAccountService._qfilterToSerializedString(filters.getValue()));
    }

    @Test
    void tableFieldObjectHelpersPassTheirModifyCodes() {
        assertEquals(OK_JSON, service.addVlaTableFieldsJSON2("add", FIELDS));
        assertEquals(OK_JSON, service.modifyVlaTableFieldsJSON2("overwrite", FIELDS, 1));
        assertEquals(OK_JSON, service.deleteVlaTableFieldsJSON2("del", FIELDS));

        ArgumentCaptor<List> fields = ArgumentCaptor.forClass(List.class);
        // The add twin is expected to pass code 0 and the delete twin code 9; the modify twin
        // passes on the code it is given, here 1.
        verify(service).modifyVlaTableFields2(eq("add"), fields.capture(), eq(0));
        assertEquals(Arrays.asList("amount", "org"), keysOf(fields));
        verify(service).modifyVlaTableFields2(eq("overwrite"), anyList(), eq(1));
        verify(service).modifyVlaTableFields2(eq("del"), anyList(), eq(9));
    }

    @Test
    void tableFieldParserSkipsBlankAndNullEntriesAndGivesEmptyForNothing() {
        // Unlike _parseQFiltersFromSerializeString, which gives null for no input, this parser
        // gives an empty list.
        assertTrue(_parseFahVlaTableFieldFromSerializeString(null).isEmpty());
        assertTrue(_parseFahVlaTableFieldFromSerializeString(Collections.emptyList()).isEmpty());
        List<FahVlaTableField> parsed = _parseFahVlaTableFieldFromSerializeString(
                Arrays.asList("", " ", "null", "{\"fieldKey\":\"org\"}"));
        assertEquals(1, parsed.size());
        assertEquals("org", parsed.get(0).getFieldKey());
    }
}
