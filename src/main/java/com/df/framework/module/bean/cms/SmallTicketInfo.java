package com.df.framework.module.bean.cms;

import com.df.framework.other.INoConfuse;
import java.io.Serializable;
import java.util.List;

/**
 * Bean (small ticket info) parsed by Gson from the server JSON; field names are the JSON keys.
 */
public class SmallTicketInfo implements INoConfuse, Serializable {
    public String smallTicketLineName;
    public String smallTicketLinePriceWithSymbol;
    public String smallTicketLinePriceColor;
    public int smallTicketFontSize;
    public String smallTicketBgColor;
    public List<String> remarkList;
    public List<SmallTicketInfo> childTicketList;
}
