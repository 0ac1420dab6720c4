package model;

/**
 * Two comma-joined id lists parsed from "vender-store" pairs: first holds the vender ids and
 * second the store ids, in the same order.
 */
public class IdPair {
    public String first = "";
    public String second = "";
}
