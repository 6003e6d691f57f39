package premiumcard.app.modules.responses;

import premiumcard.app.modules.Transaction;

/**
 * transactions may be null or empty.
 */
public class TransactionsResponse {

    private Transaction[] transactions;

    public Transaction[] getTransactions() {
        return transactions;
    }
}
