/*
 * Creates a new ListDataSource over the string list held by the base class on each create call.
 */
package unnamed;

import java.util.List;

public class ListDataSourceFactory extends ListDataSourceFactoryBase<ListDataSource, String> {
    public ListDataSourceFactory(List<String> testData) {
        super(testData);
    }

    @Override
    public ListDataSource create() {
        return new ListDataSource(mTestData);
    }
}
