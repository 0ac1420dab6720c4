package app.order;

/**
 * These are int status codes. Declaration order is not numeric, so infer nothing from position.
 * Each helper checks exact equality with a single value.
 */
public class OrderStatus {

    public static final int STATUS_11 = 11;
    public static final int STATUS_12 = 12;
    public static final int STATUS_100 = 100;
    public static final int STATUS_21 = 21;
    public static final int STATUS_25 = 25;
    public static final int STATUS_31 = 31;
    public static final int STATUS_41 = 41;
    public static final int STATUS_51 = 51;
    public static final int STATUS_52 = 52;
    public static final int STATUS_56 = 56;
    public static final int STATUS_61 = 61;
    public static final int STATUS_71 = 71;
    public static final int STATUS_81 = 81;
    public static final int STATUS_91 = 91;
    public static final int STATUS_99 = 99;
    public static final int STATUS_22 = 22;

    public static boolean isStatus41(int status) {
        return STATUS_41 == status;
    }

    public static boolean isStatus61(int status) {
        return STATUS_61 == status;
    }

    public static boolean isStatus91(int status) {
        return STATUS_91 == status;
    }

    public static boolean isStatus12(int status) {
        return STATUS_12 == status;
    }

    public static boolean isStatus51(int status) {
        return STATUS_51 == status;
    }


    public static boolean isStatus71(int status) {
        return STATUS_71 == status;
    }

    public static boolean isStatus25(int status) {
        return STATUS_25 == status;
    }

    public static boolean isStatus21(int status) {
        return STATUS_21 == status;
    }

    public static boolean isStatus56(int status) {
        return STATUS_56 == status;
    }

    /**
     * This checks the same value as isStatus56, so both return the same result for every input.
     */
    public static boolean isStatus56Alias(int status) {
        return STATUS_56 == status;
    }

    public static boolean isStatus81(int status) {
        return STATUS_81 == status;
    }

    public static boolean isStatus22(int status) {
        return STATUS_22 == status;
    }

    public static boolean isStatus11(int status) {
        return STATUS_11 == status;
    }

    public static boolean isStatus100(int status) {
        return STATUS_100 == status;
    }

    public static boolean isStatus99(int status) {
        return STATUS_99 == status;
    }

    public static boolean isStatus52(int status) {
        return STATUS_52 == status;
    }
}
