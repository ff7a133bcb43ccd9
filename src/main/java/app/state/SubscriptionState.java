package app.state;

/**
 * Состояние подписки
 */
public final class SubscriptionState {

    /**
     * Точка входа на экран подписки: "start" — после покупки открыть главный экран,
     * иначе вернуться назад
     */
    public static String entryPoint = "start";

    /**
     * Подписан пользователь или нет
     */
    public static boolean subscribed;

}
