/*
 * Uses the library as its callers do: fills a selection of source bills, copies it and prints
 * both, then turns two serialized filter strings into QFilters and back through
 * FahVLAAccountService's helpers. The README tells how to run it.
 */
import java.util.Arrays;
import java.util.List;

import kd.bos.orm.query.QFilter;
import kd.fi.ai.builder.GLVoucherUnionType;
import kd.fi.ai.mservice.builder.SelectedSourceBill;
import kd.fi.v2.fah.vla.services.FahVLAAccountService;

public class SelectionExample {

    public static void main(String[] args) {
        SelectedSourceBill selection = new SelectedSourceBill();
        selection.setEntityNumber("sample_bill");
        selection.getBillIds().addAll(Arrays.asList(1001L, 1002L));
        selection.setUnionType(GLVoucherUnionType.BY_UNION_FIELDS);
        selection.setUnionFields("org,currency");
        selection.setMergeCode("M-01");
        selection.getTemplateIds().add(11L);
        selection.setEventClassID(7L);
        SelectedSourceBill copy = selection.copy();
        System.out.println("selection: " + describe(selection));
        System.out.println("copy:      " + describe(copy));

        List<String> written = Arrays.asList(
                new QFilter("org", "=", 100).toSerializedString(),
                new QFilter("billstatus", "in", Arrays.asList("B", "C")).toSerializedString());
        QFilter[] filters = FahVLAAccountService._parseQFiltersFromSerializeString(written);
        System.out.println("filters written: " + written);
        System.out.println("read " + filters.length + " QFilters, written back: "
                + FahVLAAccountService._qfilterToSerializedString(filters));
    }

    private static String describe(SelectedSourceBill bill) {
        return bill.getEntityNumber() + " bills=" + bill.getBillIds() + " union=" + bill.getUnionType()
                + "(" + bill.getUnionFields() + ") merge=" + bill.getMergeCode()
                + " templates=" + bill.getTemplateIds() + " eventClass=" + bill.getEventClassID();
    }
}
