/*
 * Plain holder for a card balance: an available amount, a current balance, a credit limit and ten
 * numbered installment slots, each an amount paired with a name. There is no constructor taking
 * values and no setter. Every getter therefore returns null unless the private fields are written
 * by reflection.
 */
package premiumcard.app.modules;

public class Balance {




    /**
     * All amounts are kept as strings, so callers must parse them before doing any arithmetic or
     * comparison.
     */
    private String available;
    private String balance;
    private String creditlimit;
    /**
     * Fields are declared in alphabetical order, so installment10 follows installment1. The order
     * carries no meaning.
     */
    private String installment1;
    private String installment10;
    /**
     * Each slot N pairs installmentN, the amount, with installmentN_name, its label. The two are
     * separate fields, and nothing checks that both are present.
     */
    private String installment10_name;
    private String installment1_name;
    private String installment2;
    private String installment2_name;
    private String installment3;
    private String installment3_name;
    private String installment4;
    private String installment4_name;
    private String installment5;
    private String installment5_name;
    private String installment6;
    private String installment6_name;
    private String installment7;
    private String installment7_name;
    private String installment8;
    private String installment8_name;
    private String installment9;
    private String installment9_name;


    public String getAvailable() {
        return available;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreditlimit() {
        return creditlimit;
    }

    public String getInstallment1() {
        return installment1;
    }

    public String getInstallment10() {
        return installment10;
    }

    public String getInstallment10_name() {
        return installment10_name;
    }

    public String getInstallment1_name() {
        return installment1_name;
    }

    public String getInstallment2() {
        return installment2;
    }

    public String getInstallment2_name() {
        return installment2_name;
    }

    public String getInstallment3() {
        return installment3;
    }

    public String getInstallment3_name() {
        return installment3_name;
    }

    public String getInstallment4() {
        return installment4;
    }

    public String getInstallment4_name() {
        return installment4_name;
    }

    public String getInstallment5() {
        return installment5;
    }

    public String getInstallment5_name() {
        return installment5_name;
    }

    public String getInstallment6() {
        return installment6;
    }

    public String getInstallment6_name() {
        return installment6_name;
    }

    public String getInstallment7() {
        return installment7;
    }

    public String getInstallment7_name() {
        return installment7_name;
    }

    public String getInstallment8() {
        return installment8;
    }

    public String getInstallment8_name() {
        return installment8_name;
    }

    public String getInstallment9() {
        return installment9;
    }

    public String getInstallment9_name() {
        return installment9_name;
    }
}
