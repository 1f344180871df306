package standin;

/**
 * Stands in for the exchange-rate service of the currency converter
 * (View/Tool/Calculator/CurrencyConverterActivity): GET getExchanges answers the made-up rates in
 * stubs/server/data/calc/exchanges.json, each the value of one unit in yuan.
 */
final class CalcRoutes {

    private CalcRoutes() {
    }

    static void register(StandInServer s) {
        s.route("www.toolbox.example", "/api3//tool/api/getExchanges", request -> "GET".equals(request.method)
                ? StandInServer.Reply.json(s.dataText("calc/exchanges.json"))
                : StandInServer.Reply.text(405, "text/plain", "method not allowed"));
    }
}
