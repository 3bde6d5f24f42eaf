package dto;

/** Represents StateResponse */
public class StateResponse extends StatusResponse {
}
