/*
 * Public mutable pair of a key id and key name, without accessors.
 */
package com.ixvavia.base.bean;

public class NFCCard {

    public String key_id;
    public String key_name;

}
