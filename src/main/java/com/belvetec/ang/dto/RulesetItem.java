package com.belvetec.ang.dto;

import java.util.List;

/**
 * One routing rule: the domains, IPs, port, network and protocol it matches, and the outbound they
 * go to.
 */
public final class RulesetItem {
    public String remarks;
    public List<String> ip;
    public List<String> domain;
    public String outboundTag = "";
    public String port;
    public String network;
    public List<String> protocol;
    public boolean enabled = true;
}
