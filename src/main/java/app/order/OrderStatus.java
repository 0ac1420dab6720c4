/*
 * Integer codes for order states and order actions, each paired with a static predicate that tests
 * one constant for equality. The predicates do no range checks. All the constants have distinct
 * values, so at most one predicate is true for any int, apart from the pay-now pair, and any
 * unknown value makes all of them false.
 */
package app.order;

public class OrderStatus {

    public static final int STATUS_11 = 11;
    public static final int STATUS_12 = 12;
    /**
     * 100 is the only three-digit code. The others are all two-digit values.
     */
    public static final int PICK_UP_CODE = 100;
    public static final int HELP = 21;
    public static final int CONTACT_COURIER = 25;
    /**
     * STATUS_31 has no predicate, so compare it with == directly.
     */
    public static final int STATUS_31 = 31;
    public static final int STATUS_41 = 41;
    public static final int STATUS_51 = 51;
    public static final int STATUS_52 = 52;
    public static final int PAY_NOW = 56;
    public static final int ORDER_AGAIN = 61;
    public static final int REMIND_ORDER = 71;
    public static final int DELETE_ORDER = 81;
    public static final int CANCEL_ORDER = 91;
    public static final int ORDER_PROBLEM = 99;
    /**
     * Declared last, although its value 22 falls between HELP and CONTACT_COURIER.
     */
    public static final int CONFIRM_RECEIPT = 22;

    public static boolean isStatus41(int status) {
        return STATUS_41 == status;
    }

    public static boolean isOrderAgain(int status) {
        return ORDER_AGAIN == status;
    }

    public static boolean isCancelOrder(int status) {
        return CANCEL_ORDER == status;
    }

    public static boolean isStatus12(int status) {
        return STATUS_12 == status;
    }

    public static boolean isStatus51(int status) {
        return STATUS_51 == status;
    }


    public static boolean isRemindOrder(int status) {
        return REMIND_ORDER == status;
    }

    public static boolean isContactCourier(int status) {
        return CONTACT_COURIER == status;
    }

    public static boolean isHelp(int status) {
        return HELP == status;
    }

    public static boolean isPayNow(int status) {
        return PAY_NOW == status;
    }

    /**
     * This checks the same value as isPayNow, so both return the same result for every input.
     */
    public static boolean isPayNowAlias(int status) {
        return PAY_NOW == status;
    }

    public static boolean isDeleteOrder(int status) {
        return DELETE_ORDER == status;
    }

    public static boolean isConfirmReceipt(int status) {
        return CONFIRM_RECEIPT == status;
    }

    public static boolean isStatus11(int status) {
        return STATUS_11 == status;
    }

    public static boolean isPickUpCode(int status) {
        return PICK_UP_CODE == status;
    }

    public static boolean isOrderProblem(int status) {
        return ORDER_PROBLEM == status;
    }

    public static boolean isStatus52(int status) {
        return STATUS_52 == status;
    }
}
