/*
 * Builds one OptionsProxy from a list of booking options by switching on each outer option's id
 * and then on the ids of its selected inner options. The payment and vehicle groups read only the
 * first inner entry, while the passenger and animal groups scan every entry. All groups write into
 * the same proxy object. Later groups can overwrite the charge type or vehicle type set earlier,
 * and exception codes only accumulate. Outer or inner ids not listed in a switch are skipped
 * without effect.
 */
package com.mibevia.tagtaxi.util;

import com.mibevia.tagtaxi.business.proxy.entity.OptionsProxy;
import com.mibevia.tagtaxi.business.rts.entity.Option;
import com.mibevia.tagtaxi.business.rts.entity.OptionInner;

import java.util.List;

public class OptionsUtil {

    /**
     * Neither the list nor any inner list may be null, because both are iterated without checks;
     * an empty list returns a proxy with nothing set.
     */
    public static OptionsProxy getOptionsForProxy(List<Option> options) {

        // A new proxy is made on each call, so fields stay at whatever defaults OptionsProxy has
        // unless a matching selected entry sets them.
        OptionsProxy proxyOptions = new OptionsProxy();
        // List order matters: a vehicle group choosing NORMAL sets 165, but a selected animal
        // entry later in the list resets it to 16, and the reverse order keeps 165.
        for (Option option : options) {

            List<OptionInner> innerOptions = option.getOptions();

            switch (option.getId()) {
                case 1: // PAYMENT TYPE
                    // only the first inner option is taken into account
                    if (innerOptions.size() > 0) {

                        // If this first entry is not selected, nothing is set for the group even
                        // when a later entry is selected.
                        OptionInner innerOption = innerOptions.get(0);
                        if (innerOption.isSelected()) {
                            switch (innerOption.getId()) {
                                case 1: // CASH
                                    proxyOptions.setChargeTypeId(1); // cash
                                    break;
                                // Debit and credit share the same charge type and differ only by
                                // the exception code added.
                                case 2: // DEBIT
                                    proxyOptions.setChargeTypeId(3); // cc
                                    proxyOptions.addException(2004); // debit
                                    break;
                                case 3: // CREDIT
                                    proxyOptions.setChargeTypeId(3); // cc
                                    proxyOptions.addException(2003); // credit
                                    break;
                                // Tag payment uses the same charge type as debit and credit but
                                // adds no exception code.
                                case 12: // TAG PAYMENT
                                    proxyOptions.setChargeTypeId(3); // cc
                                    break;
                            }
                        }
                    }
                    break;
                case 2: // VEHICULE TYPE
                    // only the first inner option is taken into account
                    if (innerOptions.size() > 0) {

                        OptionInner innerOption = innerOptions.get(0);
                        if (innerOption.isSelected()) {

                            switch (innerOption.getId()) {
                                case 5: // NORMAL
                                    proxyOptions.setVehiculeTypeId(165);
                                    break;
                                case 15: // MINIVAN
                                    proxyOptions.setVehiculeTypeId(16);
                                    break;
                            }
                        }
                    }
                    break;
                case 3: // PASSENGER TYPE
                    // Every selected entry counts here, so choosing both kinds adds both 2001 and
                    // 2002.
                    for (int i = 0; i < innerOptions.size(); i++) {

                        OptionInner innerOption = innerOptions.get(i);
                        if (innerOption.isSelected()) {

                            switch (innerOption.getId()) {
                                case 6: // WOMAN ONLY
                                    proxyOptions.addException(2001);
                                    break;
                                case 8: // BLIND PEOPLE
                                    proxyOptions.addException(2002);
                                    break;
                            }
                        }
                    }
                    break;
                case 4: // ANIMAL TYPE
                    for (int i = 0; i < innerOptions.size(); i++) {

                        OptionInner innerOption = innerOptions.get(i);
                        if (innerOption.isSelected()) {

                            // Any selected entry gives the same vehicle type, whatever its id.
                            proxyOptions.setVehiculeTypeId(16);
                            // This break leaves the for loop, not a switch, so scanning stops at
                            // the first selected entry.
                            break;
                        }
                    }
                    break;
            }
        }

        return proxyOptions;
    }
}
