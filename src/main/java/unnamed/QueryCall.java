package unnamed;

import java.util.Map;

/** One GraphQL operation as QuerySource.query sends it: its name, text, variables and the token. */
public final class QueryCall {
    public final String operationName;
    public final String queryText;
    public final Map<String, Object> variables;
    public final String accessToken;

    public QueryCall(String operationName, String queryText, Map<String, Object> variables, String accessToken) {
        this.operationName = operationName;
        this.queryText = queryText;
        this.variables = variables;
        this.accessToken = accessToken;
    }
}
